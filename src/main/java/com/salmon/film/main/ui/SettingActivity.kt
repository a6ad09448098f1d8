/*
 * A BackActivity whose back button's listener gets code 17.
 */
package com.salmon.film.main.ui

class SettingActivity : BackActivity(17)
