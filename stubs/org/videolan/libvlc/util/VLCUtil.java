// Stand-in for libVLC's VLCUtil (native Android library, not available here): reads the specs of
// the machine it runs on.
package org.videolan.libvlc.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

public class VLCUtil {
    public static class MachineSpecs {
        public boolean hasArmV6;
        public boolean hasArmV7;
        public boolean hasMips;
        public float frequency;
        public float bogoMIPS;
        public int processors;
    }

    public static MachineSpecs getMachineSpecs() {
        MachineSpecs specs = new MachineSpecs();
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int colon = line.indexOf(':');
                if (specs.bogoMIPS == 0 && colon > 0
                        && line.substring(0, colon).trim().toLowerCase(Locale.ROOT).equals("bogomips")) {
                    specs.bogoMIPS = parse(line.substring(colon + 1));
                }
            }
        } catch (IOException e) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(
                new FileReader("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"))) {
            specs.frequency = parse(reader.readLine()) / 1000f;
        } catch (IOException e) {
            specs.frequency = 0;
        }
        String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
        // Here the ARM and MIPS flags come from the JVM's os.arch property rather than from the
        // CPU lines of /proc/cpuinfo that libVLC reads, so any arm arch, armv7 included, also sets
        // hasArmV6.
        specs.hasArmV6 = arch.startsWith("arm");
        specs.hasArmV7 = arch.startsWith("armv7") || arch.equals("aarch64");
        specs.hasMips = arch.startsWith("mips");
        specs.processors = Runtime.getRuntime().availableProcessors();
        return specs;
    }

    private static float parse(String text) {
        try {
            return Float.parseFloat(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
