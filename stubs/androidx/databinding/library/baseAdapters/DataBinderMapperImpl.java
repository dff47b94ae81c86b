// Stand-in for the data binding mapper of the library androidx.databinding.library.baseAdapters: no layouts of it are known here, so it maps none.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
