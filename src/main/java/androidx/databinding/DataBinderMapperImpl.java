/*
 * Connects DataBindingUtil to this app's bindings; the constructor seeds the merged mapper it
 * extends with the app package's generated mapper.
 */
package androidx.databinding;

/**
 * The run-time mapper the data-binding build generates: DataBindingUtil asks it for each
 * layout's binding, and it hands on to the app's mapper (and through it to the libraries').
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pacs.app.galmenix.com.DataBinderMapperImpl());
    }
}
