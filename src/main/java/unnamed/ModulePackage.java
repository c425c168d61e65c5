package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Abstract base that returns a module by name for a React Native application context.
 */
public abstract class ModulePackage {
    public abstract Object getModule(String name, ReactApplicationContext context);
}
