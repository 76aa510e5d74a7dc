/*
 * Provides one application-scoped OptaPlannerDroolsInitializer. Its setup builds the Drools
 * KieBase for constraint-stream scoring from VehicleRoutingConstraintProvider and a
 * reflection-based descriptor of VehicleRoutingSolution, then stores the result on the given
 * ScoreDirectorFactoryConfig.
 */
package org.optaplanner.quarkus.gizmo;

import java.util.ArrayList;
import java.util.List;

import javax.enterprise.context.ApplicationScoped;

import org.optaplanner.core.api.domain.common.DomainAccessType;
import org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig;
import org.optaplanner.core.impl.domain.solution.descriptor.SolutionDescriptor;
import org.optaplanner.core.impl.score.director.stream.DroolsConstraintStreamScoreDirectorFactory;
import org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider;
import org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit;
import org.bravotia.vehiclerouting.plugin.planner.domain.Standstill;
import org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution;

@ApplicationScoped
public class OptaPlannerDroolsInitializer$Implementation
		implements OptaPlannerDroolsInitializer {

	@Override
	public void setup(ScoreDirectorFactoryConfig scoreDirectorFactoryConfig) {
		//the ConstraintProvider class that is used for building the KieBase
		VehicleRoutingConstraintProvider constraintProvider = new VehicleRoutingConstraintProvider();
		// Standstill and PlanningVisit are the entity classes the descriptor is built over; any
		// planning class left out of this list is absent from the descriptor the KieBase is built
		// from.
		List<Class<?>> planningClasses = new ArrayList<>();		
		planningClasses.add(Standstill.class);
		planningClasses.add(PlanningVisit.class);
		//the planning solution class
		Class<VehicleRoutingSolution> planningSolutionClass = VehicleRoutingSolution.class;
		//the descriptor is used for building the KieBase
		SolutionDescriptor<VehicleRoutingSolution> solutionDescriptor = SolutionDescriptor.buildSolutionDescriptor(
				DomainAccessType.REFLECTION, planningSolutionClass, null, null, planningClasses);
		// The KieBase is built immediately on each setup call, and the result is what the config
		// receives.
		scoreDirectorFactoryConfig.setGizmoKieBaseSupplier(DroolsConstraintStreamScoreDirectorFactory.buildKieBase(solutionDescriptor, constraintProvider, true));
	}   

}
