package androidx.databinding;

/** The app's merged binding mapper: this module's layouts and those of the modules it names. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dravevel.resource.resource.investigation.DataBinderMapperImpl());
    }
}
