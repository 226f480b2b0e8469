package unnamed;

public final class CompositeFactory implements InstanceFactory {
   public final InstanceProvider firstProvider;
   public final InstanceProvider secondProvider;
   public final InstanceProvider thirdProvider;

   public CompositeFactory(InstanceProvider first, InstanceProvider second, InstanceProvider third) {
      this.firstProvider = first;
      this.secondProvider = second;
      this.thirdProvider = third;
   }

   public static CompositeFactory of(InstanceProvider first, InstanceProvider second, InstanceProvider third) {
      return new CompositeFactory(first, second, third);
   }

   @Override
   public final Object zzb() {
      return new CompositeComponent((ComponentSource)this.firstProvider.zzb(), (ComponentSettings)this.secondProvider.zzb(), (Integer)this.thirdProvider.zzb());
   }
}
