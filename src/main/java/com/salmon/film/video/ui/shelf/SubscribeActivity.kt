/*
 * A BackActivity whose back button's listener gets code 7.
 */
package com.salmon.film.video.ui.shelf

import com.salmon.film.main.ui.BackActivity

class SubscribeActivity : BackActivity(7)
