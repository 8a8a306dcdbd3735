package app.galmenix.com.hhsdk.model;

import java.io.Serializable;

/**
 * 发送短信验证码实体类
 */
public class HHSmsCodeModel implements Serializable {
}
