package androidx.databinding;

/**
 * What Android's data-binding build generates into the app: the mapper DataBindingUtil creates,
 * made of the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixbevia.nextgendoctor.DataBinderMapperImpl());
    }
}
