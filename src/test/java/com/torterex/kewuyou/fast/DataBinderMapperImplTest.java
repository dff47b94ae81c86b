/*
 * Robolectric tests for the data binding mapper. Layouts inflated for real map to their binding
 * classes and keep their root view. A mismatched or cleared tag throws, and some lookups return
 * null. The tag, BR id and dependency lookups return fixed values.
 */
package com.torterex.kewuyou.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torterex.kewuyou.fast.databinding.DialogAiRetailBindingImpl;
import com.torterex.kewuyou.fast.databinding.LayoutKeyboardV3NumBindingImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    private View inflate(int layout) {
        return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layout, null);
    }

    @Test
    public void inflatedLayoutsGetTheirBindings() {
        View root = inflate(R.layout.dialog_ai_retail);
        // A null component is passed; the mapper picks the binding from the layout id and the
        // root's tag.
        ViewDataBinding binding = mapper.getDataBinder(null, root, R.layout.dialog_ai_retail);
        assertTrue(binding instanceof DialogAiRetailBindingImpl);
        assertEquals(root, binding.getRoot());
        assertTrue(mapper.getDataBinder(null, inflate(R.layout.layout_keyboard_v3_num),
                R.layout.layout_keyboard_v3_num) instanceof LayoutKeyboardV3NumBindingImpl);
    }

    @Test
    public void writtenErrorPathsHold() {
        View root = inflate(R.layout.item_home_top);
        // The root was inflated from item_home_top but is looked up as item_home_fuc, so its tag
        // does not match the requested layout.
        assertThrows(IllegalArgumentException.class,
                () -> mapper.getDataBinder(null, root, R.layout.item_home_fuc));
        // With the tag cleared, both the single-view and the array lookup of item_home_top throw.
        root.setTag(null);
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, root, R.layout.item_home_top));
        assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, new View[]{root}, R.layout.item_home_top));
        // For activity_hand_over the single-view lookup returns null instead of throwing.
        assertNull(mapper.getDataBinder(null, root, R.layout.activity_hand_over));
        // The array lookup of a freshly inflated, still tagged item_home_top root returns null,
        // unlike the untagged root above, which throws.
        assertNull(mapper.getDataBinder(null, new View[]{inflate(R.layout.item_home_top)}, R.layout.item_home_top));
    }

    @Test
    public void tagsAndBrIdsMap() {
        assertEquals(R.layout.item_home_top, mapper.getLayoutId("layout/item_home_top_0"));
        // An unknown tag and a null tag both map to 0.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertEquals("vm", mapper.convertBrIdToString(4));
        assertEquals("VM", mapper.convertBrIdToString(1));
        // The mapper reports four dependency mappers.
        assertEquals(4, mapper.collectDependencies().size());
    }
}
