/*
 * Lists the kinds of change an HHCreateEvent can be tagged with.
 */
package pacs.app.galmenix.com.conslulation.create.event;

public enum HHCreateEventType {
    photo,video,delMedia,immuno,url,gene,delGene,detection,record
}
