/*
 * Declares the app's Dagger component tree and the modules that connect each level to its parent.
 * SingletonC is the root, and builder modules installed on each component register the next level
 * as a subcomponent. This gives the chain SingletonC → ActivityRetainedC → ActivityC → FragmentC →
 * ViewWithFragmentC, with ServiceC under the root, ViewModelC under ActivityRetainedC and ViewC
 * under ActivityC. Each child can resolve any binding from its ancestors, so the root's network
 * and repository bindings reach every activity, fragment and ViewModel. A child is created only
 * through a builder bound in its parent, so the parent must exist first.
 */
package com.soldebex.uwrukDriver;

import com.soldebex.uwrukDriver.di.NetworkModule;
import com.soldebex.uwrukDriver.di.RepoModule;
import com.soldebex.uwrukDriver.featureauth.presentation.AuthActivity_GeneratedInjector;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.newpassword.NewPasswordViewModel_HiltModules;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone.PhoneFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.phone.PhoneViewModel_HiltModules;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.terms.TermsFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.forgot.terms.TermsViewModel_HiltModules;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.login.LoginFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.login.LoginViewModel_HiltModules;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.register.RegOtpFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.register.Register1Fragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.register.Register2Fragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featureauth.presentation.fragments.register.RegisterViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.MainActivity_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.about.AboutFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.about.AboutViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance.AddBalanceDialog_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.addbalance.AddBalanceViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.changepassword.ChangePasswordViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.chatroom.ChatRoomFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.chatroom.ChatRoomViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.contact.ContactsFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.contact.ContactsViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.deleteaccount.DeleteAccountDialog_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.help.HelpFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.help.HelpViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.logout.LogoutDialog_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.logout.LogoutViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.menu.MenuFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides.MyRidesFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.myrides.MyRidesViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.notifications.NotificationsFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.notifications.NotificationsViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile.EditProfileFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile.ProfileFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile.ProfileViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.profile.SummaryFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews.ReviewsFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.reviews.ReviewsViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.RideViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.home.HomeFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.ride.tracking.RideTrackingFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.techsupport.TechSupportFragment_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.techsupport.TechSupportViewModel_HiltModules;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw.WithdrawDialog_GeneratedInjector;
import com.soldebex.uwrukDriver.featuremain.presentation.fragments.withdraw.WithdrawViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested component and module types; it has no state or behaviour
 * of its own.
 */
public final class MyApp_HiltComponents {
  /**
   * Private so the holder is never instantiated; the nested types are reached as static members.
   */
  private MyApp_HiltComponents() {
  }

  /**
   * Leaf of the tree, created from FragmentC through ViewWithFragmentCBuilderModule, so it sees
   * fragment, activity, retained and singleton bindings. It installs no modules and injects no
   * types here, so it only exposes what its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger creates ViewWithFragmentC through this builder. The bind method in
     * ViewWithFragmentCBuilderModule exposes it under the library's
     * ViewWithFragmentComponentBuilder type, which is the type callers request.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each injector interface adds an inject method for one fragment or dialog, so a screen missing
   * from this list cannot be injected through this component. One TermsFragment injector is
   * written with its full package name because a TermsFragment_GeneratedInjector from the auth
   * package is already imported under the same simple name. FragmentEntryPoint gives fragments
   * their default ViewModel factory. ViewWithFragmentComponentBuilderEntryPoint lets view code
   * obtain the child builder from a fragment's component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements
      NewPasswordFragment_GeneratedInjector,
      PhoneFragment_GeneratedInjector,
      TermsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      RegOtpFragment_GeneratedInjector,
      Register1Fragment_GeneratedInjector,
      Register2Fragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AddBalanceDialog_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChatRoomFragment_GeneratedInjector,
      ContactsFragment_GeneratedInjector,
      DeleteAccountDialog_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      LogoutDialog_GeneratedInjector,
      MenuFragment_GeneratedInjector,
      MyRidesFragment_GeneratedInjector,
      NotificationsFragment_GeneratedInjector,
      EditProfileFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SummaryFragment_GeneratedInjector,
      ReviewsFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      RideTrackingFragment_GeneratedInjector,
      TechSupportFragment_GeneratedInjector,
      com.soldebex.uwrukDriver.featuremain.presentation.fragments.terms.TermsFragment_GeneratedInjector,
      WithdrawDialog_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule, installed on ActivityC, binds this builder as
     * FragmentComponentBuilder, so a FragmentC can only be built from an existing ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached directly to an activity. It installs no modules and
   * injects no types here, so it only exposes inherited bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements
      ViewComponent,
      GeneratedComponent {
    /**
     * ViewCBuilderModule exposes this builder as ViewComponentBuilder. ActivityC's
     * ViewComponentBuilderEntryPoint is how view code reaches it.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule supplies the providers for one ViewModel. Because this component descends
   * from SingletonC and ActivityRetainedC, ViewModel constructors can request anything bound
   * there. The KeyModule list on ActivityRetainedC names the same ViewModels, and the two lists
   * are kept in step. The second TermsViewModel module uses its full package name to keep it apart
   * from the imported auth one.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AddBalanceViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChatRoomViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MyRidesViewModel_HiltModules.BindsModule.class,
          NewPasswordViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PhoneViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ReviewsViewModel_HiltModules.BindsModule.class,
          RideViewModel_HiltModules.BindsModule.class,
          TechSupportViewModel_HiltModules.BindsModule.class,
          TermsViewModel_HiltModules.BindsModule.class,
          com.soldebex.uwrukDriver.featuremain.presentation.fragments.terms.TermsViewModel_HiltModules.BindsModule.class,
          WithdrawViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder as ViewModelComponentBuilder inside
    // ActivityRetainedC. ViewModel components therefore descend from the retained component, not
    // from an activity, and do not see ActivityC or FragmentC bindings.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the auth and main activities and supplies their default ViewModel factory through
   * ActivityEntryPoint. Installing FragmentCBuilderModule and ViewCBuilderModule here makes
   * FragmentC and ViewC its children. The two builder entry points let fragment and view code
   * fetch those builders from this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements
      AuthActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule, installed on ActivityRetainedC, binds this builder as
    // ActivityComponentBuilder, so each ActivityC is built from a retained component that already
    // exists.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the singleton root and each activity and carries ActivityRetainedScoped. A scoped
   * binding here yields one instance per retained component, which in Hilt outlives activity
   * configuration changes, rather than one per activity instance. The KeyModule entries name the
   * injectable ViewModels, and as bindings of this ancestor they are visible to both ActivityC and
   * ViewModelC. Installing ActivityCBuilderModule and ViewModelCBuilderModule makes those two its
   * children.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AddBalanceViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChatRoomViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MyRidesViewModel_HiltModules.KeyModule.class,
          NewPasswordViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PhoneViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ReviewsViewModel_HiltModules.KeyModule.class,
          RideViewModel_HiltModules.KeyModule.class,
          TechSupportViewModel_HiltModules.KeyModule.class,
          TermsViewModel_HiltModules.KeyModule.class,
          com.soldebex.uwrukDriver.featuremain.presentation.fragments.terms.TermsViewModel_HiltModules.KeyModule.class,
          WithdrawViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The root obtains this builder through ActivityRetainedCBuilderModule. The root's
    // ActivityRetainedComponentBuilderEntryPoint is how the retained component manager reaches it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of the root for services. It installs no modules and injects no service types here, so
   * it only exposes singleton bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceCBuilderModule binds this builder as ServiceComponentBuilder. The root's
     * ServiceComponentBuilderEntryPoint gives service code access to it.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Root of the tree and the only type here annotated with Component; every other component is a
   * subcomponent reached from it. NetworkModule and RepoModule are installed at this level, so
   * their bindings are visible to every descendant. Any of their bindings marked Singleton is
   * created once per SingletonC. MyApp_GeneratedInjector adds the inject method for the
   * application object. The builder entry points expose the retained and service builders to their
   * component managers.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModule.class,
          RepoModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      MyApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Every builder module here follows one pattern. The subcomponents attribute declares the child,
   * which lets Dagger create its Builder, and the Binds method exposes that Builder under the
   * library's builder interface. Callers ask for the interface type and never name the concrete
   * class. Whichever component installs the module becomes the child's parent.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Resolves ViewWithFragmentComponentBuilder requests to ViewWithFragmentC.Builder; this module
     * is installed on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC, making FragmentC its child.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Any request for FragmentComponentBuilder within ActivityC or its descendants receives
     * FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed on ActivityC next to FragmentCBuilderModule, so views and fragments are sibling
   * children of the same activity component.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Resolves ViewComponentBuilder to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so ViewModelC is a sibling of ActivityC, not its child.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Resolves ViewModelComponentBuilder to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed on ActivityRetainedC, so each activity component is created from a retained
   * component.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Resolves ActivityComponentBuilder to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed on the root SingletonC, making ActivityRetainedC its child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Resolves ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed on SingletonC, placing ServiceC directly under the root beside ActivityRetainedC.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder to ServiceC.Builder. Without a binding like this, requests
     * for the library builder type of that child would have nothing to resolve to.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
