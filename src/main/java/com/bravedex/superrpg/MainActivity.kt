/*
 * Runs a text game screen. Each refresh takes the current event from GameManager, shows its
 * message and stats, and turns each answer into a button; a click runs that answer's action and
 * refreshes again. State is shared through GameManager: the activity registers itself there, and
 * ad callbacks set its reward and bannerActive flags. In onCreate, both view lists must be filled
 * before the first updateUI call.
 */
package com.bravedex.superrpg

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import java.util.Stack

class MainActivity : AppCompatActivity(){

    var titleBar: ActionBar? = null
    /**
     * The buttons are pushed onto btnStack in this order and popped from the top, so the first
     * answer lands on btn1. With two answers, btn1 and btn2 show and btn3 and btn4 stay hidden.
     */
    lateinit var listOfBtn:List<Button>
    lateinit var listOfStats:List<TextView>
    private var curEvent: Event? = null
    /**
     * Refilled on each updateButton call, so every refresh starts from all four buttons. With four
     * buttons, an event must carry at most four answers, or pop throws EmptyStackException.
     */
    private val btnStack = Stack<Button>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        titleBar = supportActionBar
        MobileAds.initialize(this) {}
        GameManager.rewardedAd =  RewardedAd(this, "ca-app-pub-0000000000000000/0000000000")
        GameManager.init()
        GameManager.activity = this
        // The load result is only recorded in GameManager.reward; other code reads that flag to
        // decide whether a rewarded ad is available.
        GameManager.rewardedAd.loadAd(AdRequest.Builder().build(), object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                GameManager.reward = true
            }
            override fun onRewardedAdFailedToLoad(errorCode: LoadAdError) {
                GameManager.reward = false
            }
        })
        findViewById<AdView>(R.id.adView).apply {
            adListener = object : AdListener() {
                override fun onAdLoaded() {
                    GameManager.bannerActive = true
                    // A successful banner load also lifts the Cursed tag from the player.
                    GameManager.person.tags.remove(Tag.Cursed)
                }
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    GameManager.bannerActive = false
                }
                override fun onAdOpened() {}
                override fun onAdClicked() {}
                override fun onAdLeftApplication() {}
                override fun onAdClosed() {
                    println(6)
                }
            }
        }
        listOfBtn = listOf(
            findViewById(R.id.btn4),
            findViewById(R.id.btn3),
            findViewById(R.id.btn2),
            findViewById(R.id.btn1),)

        listOfStats = listOf(
            findViewById(R.id.healthTV),
            findViewById(R.id.coinTV),
            findViewById(R.id.mindTV),
            findViewById(R.id.powerTV),
            findViewById(R.id.weaponTV),
            findViewById(R.id.armorTV),)
        // Fills the screen for the event GameManager reports right after init.
        updateUI()
    }

    override fun onDestroy() {
        // Drops the registration from onCreate so the singleton does not keep a destroyed
        // activity.
        GameManager.activity = null
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu,menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mybutton){
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(
                    "https://community.example/game")))
        }
        return super.onOptionsItemSelected(item)
    }

    fun updateButton() {
        btnStack.clear()
        btnStack.addAll(listOfBtn)
        listOfBtn.forEach {
            it.isEnabled = false
            it.visibility = View.INVISIBLE
        }
        // Every stat label is blanked, so only the labels that updateUI refills stay visible.
        listOfStats.forEach{
            it.text=""
        }
        curEvent?.answers?.forEach { ans ->
            val button =  btnStack.pop()
            button.isEnabled = true
            button.visibility = View.VISIBLE
            button.text = ans.title
            // Each refresh replaces the click listener, so a button always runs the answer it
            // currently shows.
            button.setOnClickListener {
                ans.event()
                updateUI()
            }
        }
    }



    fun updateUI() {
        curEvent = GameManager.getEvent()
        updateButton()
        // The banner is requested once play reaches step 4, and again on later refreshes at that
        // step while no banner has loaded.
        if (GameManager.step == 4 && !GameManager.bannerActive)
            findViewById<AdView>(R.id.adView).loadAd(AdRequest.Builder().build())
        if (GameManager.person.race == null)
            titleBar?.title = "Super RPG"
        else {
            titleBar?.title = "${GameManager.person.race?.title} ${GameManager.person.specialization?.title ?: ""}"
        }
        // Appends the step to the title. For an Elf with no specialization at step 3, this gives
        // "Эльф  (3)".
        if (GameManager.step > 0)
            titleBar?.title ="${titleBar?.title ?: ""} (${GameManager.step})"

        val health = GameManager.person.health
        if (GameManager.healthActive){
            findViewById<TextView>(R.id.healthTV).text="Жизни: $health"
        }
        val coins = GameManager.person.coins
        if (GameManager.coinActive){
            GameManager.coinActive = true
            findViewById<TextView>(R.id.coinTV).text = "$coins монет"
        }
        // With no race and mind 0, fullMind is 0 + (-1) = -1, so the label stays blank until a
        // race is picked.
        if (GameManager.person.fullMind > -1){
            findViewById<TextView>(R.id.mindTV).text="Интеллект: ${GameManager.person.fullMind}"
        }
        if (GameManager.person.fullPower > -1){
            findViewById<TextView>(R.id.powerTV).text="Сила: ${GameManager.person.fullPower}"
        }
        if (GameManager.person.weapon != null){
            GameManager.person.weapon.let { findViewById<TextView>(R.id.weaponTV).text ="${it?.title} (С:${it?.power}, И:${it?.mind})" }
        }

        if (GameManager.person.armor != null){
            GameManager.person.armor.let { findViewById<TextView>(R.id.armorTV).text ="${it?.title} (С:${it?.power}, И:${it?.mind})" }
        }
        // This runs after updateButton, so the message and the buttons come from the same event.
        findViewById<TextView>(R.id.messageTV).text = curEvent?.message

    }
}
