/*
 * Carries one event kind through a holder object; Type currently has a single value, exit. The
 * type is set once in the constructor and has no setter.
 */
package pacs.app.galmenix.com.application;

public class HHEvent {
    public static enum Type {
        exit
    }

    private Type mType;

    public HHEvent(Type type) {
        mType = type;
    }

    public Type getmType() {
        return mType;
    }
}
