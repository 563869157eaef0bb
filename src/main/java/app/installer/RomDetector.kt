package app.installer

import core.install.common.DeviceInfo

/** The device's system, named after its maker (core.install.common.DeviceInfo). */
object RomDetector {
    /**
     * Both getters read DeviceInfo on each call. Comparing these names with the current maker is
     * left to the caller.
     */
    val unsupportedRomNames: Array<String> get() = DeviceInfo.meizuBrands
    val otherUnsupportedRomNames: Array<String> get() = DeviceInfo.vivoBrands

    /**
     * Build is read on each call, so a maker set later, as in tests, is seen.
     */
    fun getCurrentRom() = Rom(DeviceInfo.current().manufacturer)

    class Rom(val name: String)
}
