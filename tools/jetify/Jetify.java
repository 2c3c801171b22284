import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.core.rule.RewriteRule;
import com.android.tools.build.jetifier.core.rule.RewriteRulesMap;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Jetifies one library: {@code java -cp ... Jetify IN.aar OUT.aar} rewrites the support-library
 * (android.support.*, android.arch.*) references in its classes, layouts, manifest and
 * ProGuard files to AndroidX / Material, with Jetifier's default mapping, as Gradle's
 * {@code android.enableJetifier=true} does.
 */
public final class Jetify {

    /** Names under android/support/ that are not types and must be left alone. */
    private static final String[] EXTRA_IGNORES = {
        // FileProvider's <meta-data android:name="android.support.FILE_PROVIDER_PATHS">: a
        // string key that androidx.core's FileProvider still reads under this very name
        "android/support/FILE_PROVIDER_PATHS",
    };

    public static void main(String[] args) {
        if (args.length != 2) {
            System.err.println("usage: Jetify IN.aar|jar OUT.aar|jar");
            System.exit(2);
        }
        File in = new File(args[0]);
        File out = new File(args[1]);

        Config def = ConfigParser.INSTANCE.loadDefaultConfig();
        if (def == null) throw new IllegalStateException("jetifier default config not found");
        List<RewriteRule> rules = new ArrayList<>();
        for (String name : EXTRA_IGNORES) rules.add(new RewriteRule(name, RewriteRule.IGNORE_RUNTIME));
        rules.addAll(def.getRulesMap().getRewriteRules());
        Config config = def.copy(def.getRestrictToPackagePrefixes(),
                def.getReversedRestrictToPackagePrefixes(), new RewriteRulesMap(rules),
                def.getSlRules(), def.getPomRewriteRules(), def.getTypesMap(),
                def.getProGuardMap(), def.getVersionsMap(), def.getPackageMap(),
                def.getStringsMap());

        Processor processor = Processor.Companion.createProcessor4(config,
                /* reversedMode */ false,
                /* rewritingSupportLib */ false,
                /* useFallbackIfTypeIsMissing */ true,
                /* allowAmbiguousPackages */ false,
                /* stripSignatures */ true,
                /* dataBindingVersion */ null,
                TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        out.getAbsoluteFile().getParentFile().mkdirs();
        out.delete();
        processor.transform2(Set.of(new FileMapping(in, out)),
                /* copyUnmodifiedLibsAlso */ true,
                /* skipLibsWithAndroidXReferences */ false);
        if (!out.isFile()) throw new IllegalStateException("jetifier wrote no " + out);
    }
}
