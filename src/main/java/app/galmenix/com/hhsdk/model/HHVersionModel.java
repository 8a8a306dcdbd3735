/*
 * Version check reply; versionUpdate may be absent, which the version controller treats as no
 * update.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

/**
 * 版本检查实体类
 */
public class HHVersionModel implements Serializable {
    public Info versionUpdate;


    public class Info implements Serializable {
        public String updateTips;
        public String downloadUrl;
    }

}
