/*
 * A BackActivity whose back button's listener gets code 16.
 */
package com.salmon.film.main.ui

class FeedbackActivity : BackActivity(16)
