/*
 * Puts a factory for TeacherReplySheet's injector into dagger.android's class-keyed map of
 * injector factories. The module names the subcomponent, the abstract binding files that
 * subcomponent's Factory under the sheet's class, and each injected sheet gets its own
 * fragment-scoped subcomponent from it.
 */
package com.valvilor.android.global.education.ui.broadcastdetail;

import com.valvilor.android.global.education.di.FragmentScoped;
import com.valvilor.android.global.education.ui.teacherreply.TeacherReplySheet;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers TeacherReplySheet for dagger.android injection in BroadcastDetailActivity.
 */
@Module(subcomponents = {
        BroadcastDetailModule_TeacherReply$app_hrlRelease.TeacherReplySheetSubcomponent.class
})
public abstract class BroadcastDetailModule_TeacherReply$app_hrlRelease {
    // The module is never instantiated; Dagger only reads its abstract binding.
    private BroadcastDetailModule_TeacherReply$app_hrlRelease() {}

    // The map key is the sheet's class, so a second binding with the same key fails Dagger's
    // build-time check.
    @Binds
    @IntoMap
    @ClassKey(TeacherReplySheet.class)
    abstract AndroidInjector.Factory<?>
    bindAndroidInjectorFactory(TeacherReplySheetSubcomponent.Factory builder);

    // Fragment-scoped bindings in this subcomponent live as long as one injected sheet.
    @FragmentScoped
    @Subcomponent
    public interface TeacherReplySheetSubcomponent
            extends AndroidInjector<TeacherReplySheet> {
        /**
         * Dagger implements this factory; it builds the subcomponent for a given sheet instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TeacherReplySheet> {}
    }
}
