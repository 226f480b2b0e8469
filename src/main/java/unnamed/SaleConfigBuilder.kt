package unnamed

/** Builds a [SaleConfig] with the config's defaults. */
class SaleConfigBuilder {

    fun build(): SaleConfig = SaleConfig()
}
