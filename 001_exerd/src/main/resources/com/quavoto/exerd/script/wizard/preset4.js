// Names of the foreign key column groups, reset by the naming policy
schema().table().fkGroup().name().reset();
