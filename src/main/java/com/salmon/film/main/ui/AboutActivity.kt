/*
 * A BackActivity whose back button's listener gets code 15.
 */
package com.salmon.film.main.ui

class AboutActivity : BackActivity(15)
