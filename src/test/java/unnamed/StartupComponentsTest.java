/*
 * Checks ObjectHolder as a startup initializer kept in a static singleton. It reads metadata
 * entries whose value marks a startup component and creates those that are ComponentInitializer
 * classes, each after its dependencies and at most once. initialize follows dependencies with a
 * set of classes in progress and fails with a StartupException when one comes round again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupComponentsTest {
    /**
     * Records every create call in order; it is static, so reset clears it between tests.
     */
    static final List<Class> created = new ArrayList<>();

    public static class Base implements ComponentInitializer {
        public Object create(Context context) {
            created.add(getClass());
            return getClass().getSimpleName();
        }

        public List dependencies() {
            return Collections.emptyList();
        }
    }

    public static class Top extends Base {
        public List dependencies() {
            return Arrays.asList(Base.class);
        }
    }

    public static class CycleA extends Base {
        public List dependencies() {
            return Arrays.asList(CycleB.class);
        }
    }

    public static class CycleB extends Base {
        public List dependencies() {
            return Arrays.asList(CycleA.class);
        }
    }

    @Before
    public void reset() {
        // Dropping the singleton gives each test a fresh holder with no results cached from an
        // earlier test.
        ObjectHolder.instance = null;
        created.clear();
    }

    @Test
    public void componentsOfTheMetadataAreCreatedDependenciesFirstAndOnce() {
        Context context = RuntimeEnvironment.getApplication();
        Bundle metadata = new Bundle();
        metadata.putString(Top.class.getName(), context.getString(com.getelpo.app.R.string.androidx_startup));
        metadata.putString(Base.class.getName(), "androidx.startup");
        // CycleA carries another value and is skipped, so its cycle never comes into play; String
        // carries the marker but is not an initializer, and no failure is raised for it.
        metadata.putString(CycleA.class.getName(), "something else");
        metadata.putString(String.class.getName(), "androidx.startup");
        ObjectHolder holder = ObjectHolder.getInstance(context);
        holder.initializeFromBundle(metadata);
        // A null bundle is accepted and creates nothing.
        holder.initializeFromBundle(null);

        assertSame(holder, ObjectHolder.getInstance(context));
        // Base is created only once, although it is both listed and a dependency of Top, and it
        // comes first because Top needs it.
        assertEquals(Arrays.asList(Base.class, Top.class), created);
        // An already created component returns its cached result without another create call, so
        // the count stays at 2.
        assertEquals("Top", holder.initialize(Top.class, new HashSet()));
        assertEquals(2, created.size());
    }

    @Test
    public void aCycleFails() {
        ObjectHolder holder = ObjectHolder.getInstance(RuntimeEnvironment.getApplication());
        try {
            // CycleA needs CycleB, which needs CycleA again.
            holder.initialize(CycleA.class, new HashSet());
            throw new AssertionError("no failure");
        }
        catch(StartupException e) {
            assertTrue(e.getCause().getMessage().contains("Cycle detected"));
        }

        // The cycle is found before any create call runs.
        assertTrue(created.isEmpty());
    }
}
