/*
 * Maps the string codes of service types to their icon, time label, expert-list title and
 * create-screen title, and maps a tab position to a type. Each mapper first handles an empty or
 * null type, so the string switch never sees null. Types not named in a mapper fall through to
 * that mapper's default.
 */
package pacs.app.galmenix.com.application;

import android.text.TextUtils;

import pacs.app.galmenix.com.R;

public class HHProvideType {
    public static final String NORMAL = "normal";
    public static final String VIDEO = "video";
    public static final String FEIDAO = "feidao";
    public static final String IMMUNO = "immuno";
    public static final String CHUZHEN = "chuzhen";
    public static final String SHUZHONG_BINGLI = "shuzhong_bingli";
    public static final String GENE = "gene_test";

    /**
     * Only video, feidao and shuzhong_bingli have icons; every other type, including normal, gives
     * 0, so callers must treat 0 as no icon.
     */
    public static int getTypeIcon(String type) {
        if (TextUtils.isEmpty(type)) return 0;
        int icon = 0;
        switch (type){
            case VIDEO:
                icon = R.drawable.hh_provide_type_video;
                break;
            case FEIDAO:
                icon = R.drawable.hh_provide_type_feidao;
                break;
            case SHUZHONG_BINGLI:
                icon = R.drawable.hh_provide_type_shuzhong;
                break;
            default:break;
        }
        return icon;
    }

    /**
     * Returned labels end with two spaces so the time value that follows is set apart; other types
     * give an empty string.
     */
    public static String getTypeTimeHeader(String type) {
        if (TextUtils.isEmpty(type)) return "";
        switch (type) {
            case VIDEO:
                return "视频时间  ";
            case FEIDAO:
                return "手术时间  ";
            case SHUZHONG_BINGLI:
                return "预计时间  ";
            default:
                break;
        }
        return "";
    }

    /**
     * True only for feidao; TextUtils.equals makes a null type return false instead of throwing.
     */
    public static boolean formatDay(String type) {
        return TextUtils.equals(type, FEIDAO);
    }

    /**
     * Empty input gives the generic find-expert title, while a non-empty unknown type, chuzhen
     * included, gives the normal expert title.
     */
    public static int getExpertTitle(String type) {
        if (TextUtils.isEmpty(type)) return R.string.hh_find_expert;
        int title = R.string.hh_title_expert_normal;
        switch (type) {
            case VIDEO:
                title = R.string.hh_title_expert_video;
                break;
            case FEIDAO:
                title = R.string.hh_title_expert_feidao;
                break;
            case GENE:
                title = R.string.hh_title_expert_gene;
                break;
            case IMMUNO:
                title = R.string.hh_title_expert_immuno;
                break;
            case SHUZHONG_BINGLI:
                title = R.string.hh_title_expert_shuzhong_bingli;
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * Empty input and any unmatched type, including shuzhong_bingli and chuzhen, both give the
     * normal create title.
     */
    public static int getCreateTitle(String type) {
        if (TextUtils.isEmpty(type)) return R.string.hh_create_normal_title;
        int title = R.string.hh_create_normal_title;
        switch (type) {
            case VIDEO:
                title = R.string.hh_create_video_title;
                break;
            case FEIDAO:
                title = R.string.hh_create_feidao_title;
                break;
            case GENE:
                title = R.string.hh_create_normal_gene;
                break;
            case IMMUNO:
                title = R.string.hh_create_normal_immuno;
                break;
            default:
                break;
        }
        return title;
    }

    /**
     * Positions 0, 1 and 2 map to normal, video and feidao; any other position gives null.
     */
    public static String getTypeByPosition(int position) {
        switch (position) {
            case 0:
                return NORMAL;
            case 1:
                return VIDEO;
            case 2:
                return FEIDAO;
            default:
                return null;
        }
    }
}
