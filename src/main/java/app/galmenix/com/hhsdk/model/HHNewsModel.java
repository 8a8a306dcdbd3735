/*
 * News item whose only field holds the content text.
 */
package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

/**
 * 要闻实体
 */
public class HHNewsModel implements Serializable {
    public String content;
}
