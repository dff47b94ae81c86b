// Stand-in for the data binding mapper of the library com.alibaba.retail.mobile.kits.functions: no layouts of it are known here, so it maps none.
package com.alibaba.retail.mobile.kits.functions;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
