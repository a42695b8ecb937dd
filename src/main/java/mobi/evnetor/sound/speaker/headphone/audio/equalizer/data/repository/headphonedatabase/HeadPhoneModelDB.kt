package mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.repository.headphonedatabase

import android.content.Context

import dao.HeadPhoneModelDao

import k3.o_2
import k3.u_2

import o3.b_2

import t3.d_2

abstract class HeadPhoneModelDB : u_2() {
    abstract fun getDao(): HeadPhoneModelDao?

    companion object {
        val MIGRATION_2_3: b_2 = object : b_2(2, 3) {
            override fun b(database: d_2) {
                // Nothing to migrate between versions 2 and 3.
            }
        }
        private var instance: HeadPhoneModelDB? = null

        // Synchronized so concurrent first calls build only one instance.
        @Synchronized
        fun getDatabase(ctx: Context): HeadPhoneModelDB {
            if (instance == null) {
                // The application context keeps the cached instance from holding on to a
                // shorter-lived context.
                instance = o_2.a(
                    ctx.applicationContext,
                    HeadPhoneModelDB::class.java,
                    "headphonemodel_db"
                )
                    .b(MIGRATION_2_3)
                    .e("headphonemodel_db")
                    .d()



            }
            return instance!!
        }
    }
}
