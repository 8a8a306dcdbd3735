/*
 * Declares the package's custom permission names as string constants in a nested permission class.
 * Each value starts with the app package name.
 */
package pacs.app.galmenix.com;

public final class Manifest {
    public static final class permission {
        public static final String MIPUSH_RECEIVE = "pacs.app.galmenix.com.permission.MIPUSH_RECEIVE";
        public static final String RECEIVE_MSG = "pacs.app.galmenix.com.permission.RECEIVE_MSG";
        public static final String bridge = "pacs.app.galmenix.com.andpermission.bridge";
    }
}
