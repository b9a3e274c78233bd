/*
 * Shows a bottom sheet that lists the server locations of one named group, with a search box whose
 * text is passed to the list adapter's filter on every change. newInstance fills the public fields
 * before the sheet is shown. onViewCreated then resolves the group name and loads the matching
 * location sets into serverLocationSets through getServerGroups. It hands that list to a
 * ServerCountryListAdapter together with the listener. The sheet also puts a window-insets
 * listener on the activity's decor view, which onDestroyView removes again.
 */
package de.blinkt.openvpn.home

import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mitavio.helper.ServerChangeListener
import com.mitavio.helper.Utils
import com.mitavio.servers.ServerConfig
import com.mitavio.servers.ServerLocationSet
import com.mitavio.vpn.client.ServerMode
import com.secure.cryptovpn.R

import de.blinkt.openvpn.CountryLocator
import de.blinkt.openvpn.adapter.ServerCountryListAdapter
import de.blinkt.openvpn.databinding.ServerListLayoutBinding

import java.util.ArrayList

class SelectServerSheet : BottomSheetDialogFragment() {

    /**
     * Set by newInstance and used as the context for the layout manager and adapter, and as the
     * source of the decor view.
     */
    var activity: Activity? = null

    companion object {
        @JvmStatic
        fun newInstance(
            activity: Activity?,
            serverGroupName: String?,
            serverChangeListener: ServerChangeListener?
        ): SelectServerSheet {
            val itemBottomSheetDialogFragment = SelectServerSheet()
            itemBottomSheetDialogFragment.activity = activity
            itemBottomSheetDialogFragment.storage = CountryLocator.getInstance()
            itemBottomSheetDialogFragment.serverConfig = ServerConfig.getInstance()
            itemBottomSheetDialogFragment.serverGroupName = serverGroupName
            itemBottomSheetDialogFragment.serverChangeListener = serverChangeListener
            return itemBottomSheetDialogFragment
        }
    }

    private var binding: ServerListLayoutBinding? = null
    var decorView: View? = null
    var storage: CountryLocator? = null
    var serverConfig: ServerConfig? = null
    var serverGroupName: String? = null
    var serverChangeListener: ServerChangeListener? = null
    var serverCountryListAdapter: ServerCountryListAdapter? = null
    var serverLocationSets = ArrayList<ServerLocationSet>()

    /**
     * Maps a group name to its location sets and stores the result in serverLocationSets as well
     * as returning it. For an unknown name, or when fullServerList is null, it returns null and
     * leaves the field as it was, which at first is the empty list. For example, "all" yields
     * general entries tagged "General", then gaming entries tagged "Gaming", then streaming
     * entries, with no torrent or debug entries.
     */
    private fun getServerGroups(groupName: String): ArrayList<ServerLocationSet>? {
        // The config is fetched again if no instance was set through newInstance.
        if (serverConfig == null) {
            serverConfig = ServerConfig.getInstance()
        }
        val serverGroup = serverConfig?.fullServerList
        if (serverGroup != null) {
            when (groupName) {
                "general" -> {
                    serverLocationSets = serverGroup.generalServers
                    // In debug mode the debug set is appended as one more entry and is then tagged
                    // "General" with the rest.
                    if(Utils.isDebugMode()){
                        serverLocationSets.add(serverConfig!!.debugServers)
                    }
                    serverLocationSets = setSupportedAppToServer(serverLocationSets, "General")
                    return serverLocationSets
                }
                "gaming" -> {
                    serverLocationSets = setSupportedAppToServer(serverGroup.gamingServers, "Gaming")
                    return serverLocationSets
                }
                "streaming" -> {
                    serverLocationSets = serverGroup.streamingServers
                    return serverLocationSets
                }
                "torrent" -> {
                    serverLocationSets = serverGroup.torrentServers
                    return serverLocationSets
                }
                "all" -> {
                    serverLocationSets = setSupportedAppToServer(serverGroup.generalServers, "General")
                    serverLocationSets.addAll(setSupportedAppToServer(serverGroup.gamingServers, "Gaming"))
                    serverLocationSets.addAll(serverGroup.streamingServers)
                    return serverLocationSets
                }
                "debug" -> {
                    serverLocationSets = serverGroup.debugServers
                    return serverLocationSets
                }
                else -> return null
            }
        }
        return null
    }

    /**
     * Mutates and returns the list it is given rather than a new one, so callers see the change in
     * their own list. Every entry gets the same one-element list instance; for a group "Gaming"
     * with three entries, all three point to one ["Gaming"] list. An empty input skips the loop
     * and comes back unchanged.
     */
    private fun setSupportedAppToServer(serverLocationSets: ArrayList<ServerLocationSet>, serverGroup: String): ArrayList<ServerLocationSet> {
        val supportedAppSet = ArrayList<String>()
        supportedAppSet.add(serverGroup)
        val count = serverLocationSets.size
        for (i in 0 until count) {
            val obj = serverLocationSets[i]
            obj.supportedApps = supportedAppSet
            // Writing back the same object keeps the index unchanged; the setter already changed it
            // in place.
            serverLocationSets[i] = obj
        }
        return serverLocationSets
    }

    /** Closing the sheet without a pick (back, or a tap outside) tells the listener. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        serverChangeListener?.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is built, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetSelectServerStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the root itself.
        binding = ServerListLayoutBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The decor view belongs to the activity and outlives this view, so its insets listener is
     * cleared here, before the binding is released.
     */
    override fun onDestroyView() {
        decorView?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it, null)
        }
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The sheet's container is the parent of the inflated root; it is made transparent so that
        // only the layout's own background shows.
        val bottomSheet = view.parent as View
        bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
        bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        bottomSheet.setBackgroundColor(Color.TRANSPARENT)

        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Converts 540dp to pixels for the current screen; at density 2.75 this gives 1485px.
        behavior.peekHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            540f,
            resources.displayMetrics
        ).toInt()
        decorView = activity?.window?.decorView
        // Close the sheet once the keyboard is hidden
        decorView?.let { decor ->
            ViewCompat.setOnApplyWindowInsetsListener(decor) { v, windowInsets ->
                val keyboardVisible =
                    windowInsets.isVisible(WindowInsetsCompat.Type.ime())
                // This runs on every insets pass, so any pass that finds the IME hidden dismisses
                // the sheet.
                if (!keyboardVisible) {
                    dismissAllowingStateLoss()
                }
                // The insets are returned as they came, so the decor view still handles them
                // normally.
                windowInsets
            }
        }

        binding?.buttonBackServerList?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding?.rvServerList?.layoutManager = LinearLayoutManager(activity)

        val serverSearch = binding?.etSearchServer
        serverSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                serverCountryListAdapter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // A null group name falls back to the group name of ServerMode.GENERAL.
        val mServerGroup = serverGroupName ?: ServerMode.GENERAL.serverGroupName
        // The return value is not used; the adapter below reads the list that this call stored in
        // serverLocationSets.
        getServerGroups(mServerGroup)
        serverCountryListAdapter =
            ServerCountryListAdapter(activity, serverLocationSets, mServerGroup, serverChangeListener)

        // The search box is hidden when there is only one location to choose from.
        if (serverLocationSets.size == 1) {
            binding?.etSearchServer?.visibility = View.GONE
        }
        binding?.rvServerList?.adapter = serverCountryListAdapter
    }
}
