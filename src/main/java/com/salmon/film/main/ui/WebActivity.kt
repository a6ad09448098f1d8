/*
 * A BackActivity whose back button's listener gets code 18.
 */
package com.salmon.film.main.ui

class WebActivity : BackActivity(18)
