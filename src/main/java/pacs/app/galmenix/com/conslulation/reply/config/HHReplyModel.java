package pacs.app.galmenix.com.conslulation.reply.config;

import java.io.Serializable;

/**
 * Reply of a message send; the app reads nothing from it, success is the envelope's code.
 */
public class HHReplyModel implements Serializable {
}
