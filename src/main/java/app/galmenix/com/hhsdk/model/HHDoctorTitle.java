/*
 * A doctor category entry with display text in keyStr and its value.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

public class HHDoctorTitle implements Serializable {

    public String keyStr; //中部针灸专家
    public String value; // 3

}
