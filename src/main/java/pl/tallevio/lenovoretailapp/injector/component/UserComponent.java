/*
 * Dagger subcomponent created by AppComponent.plus(UserModule). It adds UserModule's bindings on
 * top of the application graph and is the parent of the screen and dialog subcomponents declared
 * here. Each plus method takes that child's module and returns a new child component, which can
 * use its own module, UserModule and the application bindings. Bindings scoped @Singleton here
 * live as long as the UserComponent instance, so every child created from one kept instance shares
 * them.
 */
package pl.tallevio.lenovoretailapp.injector.component;

import dagger.Subcomponent;

import javax.inject.Singleton;

import pl.tallevio.lenovoretailapp.injector.module.AlertDialogModule;
import pl.tallevio.lenovoretailapp.injector.module.CommentsModule;
import pl.tallevio.lenovoretailapp.injector.module.CompetitionModule;
import pl.tallevio.lenovoretailapp.injector.module.CompetitorsDialogModule;
import pl.tallevio.lenovoretailapp.injector.module.DetailsModule;
import pl.tallevio.lenovoretailapp.injector.module.ExpositionDetailsModule;
import pl.tallevio.lenovoretailapp.injector.module.ExpositionModule;
import pl.tallevio.lenovoretailapp.injector.module.MainFragmentModule;
import pl.tallevio.lenovoretailapp.injector.module.MainModule;
import pl.tallevio.lenovoretailapp.injector.module.NewReportModule;
import pl.tallevio.lenovoretailapp.injector.module.PartModule;
import pl.tallevio.lenovoretailapp.injector.module.PhotosModule;
import pl.tallevio.lenovoretailapp.injector.module.ReportsModule;
import pl.tallevio.lenovoretailapp.injector.module.SendReportModule;
import pl.tallevio.lenovoretailapp.injector.module.TargetDialogModule;
import pl.tallevio.lenovoretailapp.injector.module.TargetsModule;
import pl.tallevio.lenovoretailapp.injector.module.UserModule;

@Singleton
@Subcomponent(modules = UserModule.class)
public interface UserComponent {

    MainComponent plus(MainModule module);

    MainFragmentComponent plus(MainFragmentModule module);

    TargetsComponent plus(TargetsModule module);

    TargetDialogComponent plus(TargetDialogModule module);

    NewReportComponent plus(NewReportModule module);

    ReportsComponent plus(ReportsModule module);

    CompetitorsListDialogComponent plus(CompetitorsDialogModule module);

    PartComponent plus(PartModule module);

    DetailsComponent plus(DetailsModule module);

    PhotosComponent plus(PhotosModule module);

    CommentsComponent plus(CommentsModule module);

    ExpositionComponent plus(ExpositionModule module);

    ExpositionDetailsComponent plus(ExpositionDetailsModule module);

    AlertDialogComponent plus(AlertDialogModule module);

    CompetitionComponent plus(CompetitionModule module);

    SendReportComponent plus(SendReportModule module);
}
