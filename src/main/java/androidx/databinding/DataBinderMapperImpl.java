package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data-binding compiler generates it: the app's mapper, which brings its
 * dependencies (the library module's, BRV's and the adapters') along.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.xt.reader.qz.DataBinderMapperImpl());
  }
}
