// Stand-in for the maker's ad config entry (not served): kept as the config answer gives it.
package com.relax.game.business.data

class BusinessAdData
