package com.dravevel.provider;

/** The provider module's binding mapper: it has no bound layouts. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
