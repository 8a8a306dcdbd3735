/*
 * Maps integer consultation status codes to named states and back: convert turns a code into a
 * state, while getCode and isSame go the other way.
 */
package pacs.app.galmenix.com.conslulation.constants;

public enum HHConsulationState {
    NEW(-3),
    DEMO(-2),
    DRAFT(-1),
    SUBMIT(0),
    ACCEPTED(1),
    FINISHED(2),
    REJECTED(3),
    TIMEOUT(4),
    GIVEUP(9),
    GIVEUPCOMPLETE(10),
    CONFIRM(12),
    GIVEUPCOMPLETECONFIRM(13), //弃诊
    ADDSUPPLEMENT(15),
    /**
     * NONE is what convert returns for any code with no case, including its own code -5, which
     * reaches it only through the default branch.
     */
    NONE(-5),
    ;

    public int code;

    HHConsulationState(int code) {
        this.code = code;
    }

    public int getCode(){
        return this.code;
    }

    public boolean isSame(int code){
        return this.code == code;
    }

    /**
     * Compares by code, so passing a null state throws NullPointerException.
     */
    public boolean isSame(HHConsulationState state){
        return this.code == state.code;
    }

    public static HHConsulationState convert(int v) {
        // Codes have gaps (5 to 8, 11, 14), so convert(11), for example, falls to default and
        // yields NONE rather than an error.
        switch (v) {
            case -3:
                return NEW;
            case -2:
                return DEMO;
            case -1:
                return DRAFT;
            case 0:
                return SUBMIT;
            case 1:
                return ACCEPTED;
            case 2:
                return FINISHED;
            case 3:
                return REJECTED;
            case 4:
                return TIMEOUT;
            case 9:
                return GIVEUP;
            case 10:
                return GIVEUPCOMPLETE;
            case 12:
                return CONFIRM;
            case 13:
                return GIVEUPCOMPLETECONFIRM;
            case 15:
                return ADDSUPPLEMENT;
            default:
                return NONE;
        }
    }
}
