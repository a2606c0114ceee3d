/*
 * Exercises the marketing API through the real object graph. Content created before a billboard
 * opens is delivered when it opens, and content for another scope is held back. Later content
 * arrives through the bus, and every delivery lands on the main thread. The second test covers the
 * manager's checks on scope, handler and one open billboard per scope.
 */
package com.peltabex.android.marketing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peltabex.android.PeltabexContext;
import com.peltabex.android.PeltabexMarketingExtension;
import com.peltabex.android.marketing.internal.content.MarketingContentFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarketingTest {

	private final PeltabexContext mContext = PeltabexContext.createContext(RuntimeEnvironment.getApplication());
	private final List<String> mContents = new ArrayList<String>();
	private final PeltabexBillboard.Handler mHandler = new PeltabexBillboard.Handler() {
		@Override
		public void onContent(String content) {
			assertSame(Looper.getMainLooper(), Looper.myLooper());
			mContents.add(content);
		}
	};

	@Test
	public void contentReachesTheBillboardOfItsScope() {
		PeltabexMarketingApi api = new PeltabexMarketingExtension(mContext).getApi();
		// The extension's API must be the graph's own binding, so billboards opened through either
		// path go through one manager.
		assertSame(mContext.getObjectGraph().get(PeltabexMarketingApi.class), api);
		MarketingContentFactory factory = new MarketingContentFactory();
		mContext.getObjectGraph().inject(factory);

		factory.create("some_scope", "before");
		factory.create("other_scope", "elsewhere");
		// Runs the main looper so both puts land in the store before the billboard opens.
		shadowOf(Looper.getMainLooper()).idle();
		// Opening delivers the stored "before" at once, while "elsewhere" stays in the store
		// because other_scope has no billboard.
		PeltabexBillboard billboard = api.createBillboard("some_scope", mHandler);
		factory.create("some_scope", "after");
		shadowOf(Looper.getMainLooper()).idle();
		billboard.destroy();

		assertEquals(Arrays.asList("before", "after"), mContents);
	}

	@Test
	public void oneBillboardAScopeAndNoneWithoutScopeOrHandler() {
		PeltabexMarketingApi api = new PeltabexMarketingExtension(mContext).getApi();
		PeltabexBillboard billboard = api.createBillboard("open_scope", mHandler);
		try {
			api.createBillboard("open_scope", mHandler);
			fail();
		} catch (IllegalStateException expected) {
		}
		billboard.destroy();
		// After destroy, the scope can be opened again, even with the same handler.
		api.createBillboard("open_scope", mHandler).destroy();
		try {
			api.createBillboard("", mHandler);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		try {
			api.createBillboard("open_scope", null);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
