package com.ralretia.gamelib.jogl;

import java.util.ArrayList;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with all of JOGL and gluegen inside the sandbox. Robolectric never loads javax.*
 * classes itself, which would leave JOGL's javax.media classes outside, apart from the com.jogamp
 * classes they link to; this runner's configuration takes javax.media.* in as well, so every JOGL
 * class has one loader and gluegen sees the sandbox's Android. gluegen's classes are
 * instrumented, so that its few native methods (library loading, machine sizes) are answered by
 * the shadows in this package (GluegenShadows) instead of a native library. NEWT's and JOGL's
 * javax.media classes are instrumented too, for the GL device's shadows (GLShadows).
 */
public class JOGLTestRunner extends RobolectricTestRunner {

    public JOGLTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.addInstrumentedPackage("com.jogamp.common.");
        builder.addInstrumentedPackage("jogamp.common.");
        builder.addInstrumentedPackage("javax.media.opengl.");
        builder.addInstrumentedPackage("com.jogamp.newt.");
        builder.addInstrumentedPackage("jogamp.newt.");
        // The app reads its resource ids by reflection (AssetsList): its R classes stay as built,
        // also where a test instruments the app's package.
        builder.setDoNotInstrumentClassRegex(".*\\.R\\$.*");
        return new WithJavaxMedia(builder);
    }

    /** The built configuration, also acquiring javax.media.*. */
    private static final class WithJavaxMedia extends InstrumentationConfiguration {

        WithJavaxMedia(InstrumentationConfiguration.Builder b) {
            super(b.classNameTranslations, b.interceptedMethods, new ArrayList<String>(b.instrumentedPackages),
                    b.instrumentedClasses, b.classesToNotAcquire, b.packagesToNotAcquire, b.classesToNotInstrument,
                    b.packagesToNotInstrument, b.classesToNotInstrumentRegex);
        }

        @Override
        public boolean shouldAcquire(String name) {
            return name.startsWith("javax.media.") || super.shouldAcquire(name);
        }
    }
}
