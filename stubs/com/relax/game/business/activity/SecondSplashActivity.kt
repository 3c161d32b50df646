// Stand-in for the maker's second splash page (not served): only its name is read.
package com.relax.game.business.activity

import android.app.Activity

class SecondSplashActivity : Activity()
