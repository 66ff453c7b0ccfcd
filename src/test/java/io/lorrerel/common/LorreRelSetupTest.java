package io.lorrerel.common;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LorreRelSetupTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
    }

    @Test
    public void setupLoadsTheProjectData() {
        TestSupport.startApp();
        InitializeV2Query.Itemlist items = LorreRel.getInstance().initializeData.initializeV2().itemlist();
        assertEquals("gem_100", items.google().get(0).store_item_id());
        assertEquals(2, items.one().size());
    }
}
