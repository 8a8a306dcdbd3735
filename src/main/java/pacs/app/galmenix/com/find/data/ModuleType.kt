package pacs.app.galmenix.com.find.data

/**
 * Module kinds that select which list loads, each carrying a lowercase string value.
 */
enum class ModuleType(val value : String) {
    RECRUIT("recruit"), LIVE("live"), WLD("wld")
}
