/*
 * Groups of consultations, each with a title and icon, plus ordered group lists and a lookup of a
 * group's position in them. historyTypes and innerHistory build fresh arrays on each call, and the
 * index helpers search those arrays.
 */
package pacs.app.galmenix.com.conslulation.constants;

import java.io.Serializable;

import pacs.app.galmenix.com.R;

public enum HHGroup implements Serializable {
    request,
    response,
    mdt,
    dept,
    innerRequest,
    innerResponse,
    bingli
    ;

    private static final String REQUEST = "我的咨询";
    private static final String MDT = "我的讨论组";
    private static final String RESPONSE = "我的回复";
    private static final String DEPAT = "我的科室";
    private static final String INNER_REQUEST = "提交的病历";
    private static final String INNER_RESPONSE = "参与的病历";
    private static final String BINGLI = "移动病历本";

    public String getGroupTitle(){
        switch (this){
            case request:return REQUEST;
            case response:return RESPONSE;
            case dept: return DEPAT;
            case mdt: return MDT;
            case innerRequest: return INNER_REQUEST;
            case innerResponse: return INNER_RESPONSE;
            case bingli:return BINGLI;
        }
        // Every constant has a case above, so this empty-string fallback is reached only if a
        // constant is added without one.
        return "";
    }



    public int getGroupIcon(){
        switch (this){
            case request:
            case innerRequest:return R.drawable.hh_group_type_send;
            case response: return R.drawable.hh_group_type_reply;
            case dept: return R.drawable.hh_group_type_same_dept;
            // mdt, innerResponse and bingli all fall to this default icon.
            default:return R.drawable.hh_group_type_mdt;
        }
    }

    public static HHGroup[] historyTypes(boolean isAuth){
        // With isAuth, bingli is appended last, so the other groups keep the same positions in
        // both lists.
        return isAuth ? new HHGroup[]{request, response, mdt, dept, bingli} :
                new HHGroup[]{request, response, mdt, dept};
    }

    public static HHGroup[] innerHistory(){
        return new HHGroup[]{innerRequest, innerResponse};
    }

    public static int indexOfInnerHistory(HHGroup group){
        return indexOfGroups(group, innerHistory());
    }

    public static int indexOfHistory(HHGroup group){
        // Searches the isAuth list, so bingli resolves to 4.
        return indexOfGroups(group, historyTypes(true));
    }

    /**
     * Returns 0 both for the first entry and when the group is absent or types is null;
     * indexOfHistory(innerRequest), for example, gives 0, the same as request.
     */
    public static int indexOfGroups(HHGroup group, HHGroup[] types){
        if(types == null) return 0;
        for (int i=0;i<types.length;i++){
            if(types[i] == group) return i;
        }
        return 0;
    }
}
