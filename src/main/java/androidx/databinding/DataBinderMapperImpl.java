package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, which the data-binding compiler would generate:
 * it hands every layout of the app to com.lantadex.knowledgecoterie.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lantadex.knowledgecoterie.DataBinderMapperImpl());
  }
}
