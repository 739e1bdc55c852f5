package androidx.databinding;

/**
 * Normally generated for the app by the data-binding compiler: DataBindingUtil creates it and it
 * merges the app's own mapper (which brings in the mappers of the libraries it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.priribex.client.DataBinderMapperImpl());
  }
}
