/*
 * Declares an empty class with no members or behavior.
 */
package pacs.app.galmenix.com.item.data

class ItemApi
