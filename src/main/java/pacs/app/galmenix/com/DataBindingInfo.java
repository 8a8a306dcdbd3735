/*
 * Empty marker class with no fields or methods.
 */
package pacs.app.galmenix.com;

public class DataBindingInfo {
}
