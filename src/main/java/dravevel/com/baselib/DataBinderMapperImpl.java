package dravevel.com.baselib;

/** The base library's binding mapper: it has no bound layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
