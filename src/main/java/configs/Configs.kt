/*
 * Holds the address that the drink page loads, and opens the private "config" preferences file.
 * The run page keeps its step count, last add time and achievement count there.
 */
package configs

import android.content.Context
import android.content.SharedPreferences

/**
 * Addresses of the app's own pages.
 */
object H5 {
    const val DRINK_EXAMINE = "https://pages.example/drink/examine"
}

/**
 * The app's settings, where the run page keeps its steps.
 */
fun getSp(context: Context): SharedPreferences =
    context.getSharedPreferences("config", Context.MODE_PRIVATE)
