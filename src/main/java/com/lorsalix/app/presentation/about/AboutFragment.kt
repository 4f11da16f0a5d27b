/*
 * Shows the about screen and opens an external link when the view model asks for it. A tap on the
 * powered-by container is passed to the view model's onPoweredBySkiLynxClick. The browser is
 * opened only when openSkiLynxFlow emits, each time with the URL from R.string.url_skilynx. That
 * flow is collected once for each view the fragment creates.
 */
package com.lorsalix.app.presentation.about

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStateAtLeast
import com.lorsalix.app.domain.common.analytics.Analytics
import com.lorsalix.app.domain.common.analytics.AnalyticsKey
import com.lorsalix.app.presentation.R
import com.lorsalix.app.presentation.common.extensions.openInBrowser
import com.lorsalix.app.presentation.common.fragments.BaseFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.net.URI

class AboutFragment : BaseFragment(R.layout.fragment_about) {

  val viewModel: AboutViewModel by viewModel()

  /**
   * The page view is logged in onCreate rather than onViewCreated. So it fires once per fragment
   * instance, not again when the view is rebuilt.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    Analytics.logPageView(AnalyticsKey.Page.About)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Run for every new view, so that setup can rely on viewLifecycleOwner and requireView, which
    // exist only after the view is created.
    setup()
  }

  private fun setup() {
    with(viewModel) {
      val flow = openSkiLynxFlow
      val lifecycle = viewLifecycleOwner.lifecycle
      // Collect only while the view is at least STARTED
      viewLifecycleOwner.lifecycleScope.launch {
        lifecycle.whenStateAtLeast(Lifecycle.State.STARTED) {
          // The emitted value is ignored, and every emission opens the browser once.
          flow.collect {
            handleOpenSkiLynx()
          }
        }
      }
      requireView().findViewById<LinearLayout>(R.id.container_powered_by).setOnClickListener {
        onPoweredBySkiLynxClick()
      }
    }
  }

  private fun handleOpenSkiLynx() {
    requireContext().run {
      // URI's constructor throws URISyntaxException if the string resource is not a valid URI.
      openInBrowser(URI(getString(R.string.url_skilynx)))
    }
  }
}
