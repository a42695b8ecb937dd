package rh

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import mobi.evnetor.sound.speaker.headphone.audio.equalizer.data.model.HeadPhoneModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeadPhoneRepositoryTest {
    private val repository = HeadPhoneRepository(RuntimeEnvironment.getApplication())

    private fun await(call: ((ArrayList<HeadPhoneModel>) -> Unit, () -> Unit) -> Unit): List<HeadPhoneModel> {
        val latch = CountDownLatch(1)
        var result: List<HeadPhoneModel>? = null
        call({ result = it; latch.countDown() }, { latch.countDown() })
        assertTrue(latch.await(30, TimeUnit.SECONDS))
        return result ?: throw AssertionError("the repository reported an error")
    }

    @Test
    fun modelsComeFromTheAssetAndSearchNarrowsThem() {
        val all = await(repository::fetchHeadphones)
        assertEquals(4, all.size)
        val byKey = all.associateBy { it.primaryKey }
        assertEquals(4, byKey.size)
        assertEquals("Generic Over-Ear", byKey.getValue(2).decryptedModelName)
        assertArrayEquals(intArrayOf(200, 100, 0, 0, -100, 0, 100, 200, 300, 200), byKey.getValue(2).gainValues)

        val found = await { onResponse, onError -> repository.searchHeadphones("over", onResponse, onError) }
        assertEquals(listOf(2), found.map { it.primaryKey })
    }
}
