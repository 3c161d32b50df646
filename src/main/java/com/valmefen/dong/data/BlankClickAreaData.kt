package com.valmefen.dong.data

/** Where a blank click on the wallpaper counts. */
class BlankClickAreaData
