package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

/**
 * 无返回字段
 */
public class HHEmptyModel implements Serializable {
}
