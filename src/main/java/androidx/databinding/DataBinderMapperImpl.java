/*
 * Registers the app's mapper at construction, so lookups through this merged mapper reach the
 * app's own binding layouts.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it holds the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dn.solitaire.DataBinderMapperImpl());
    }
}
