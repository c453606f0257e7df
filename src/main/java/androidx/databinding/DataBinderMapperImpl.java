package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: the app's mapper, which collects those of the modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.eltevan.apps.zhcs.DataBinderMapperImpl());
  }
}
