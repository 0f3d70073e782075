/***
 * Put a prefix before the physical name of every table. Tables whose physical name already
 * starts with the prefix are left as they are.
 * @param {String} [prefix=TB_] Prefix of the physical names. It is put before each name that lacks it.
 */
select(function(it){
	return it.get("type") == "table";
}).each(function(it){
	var name = String(it.get("physical-name"));
	if(name.indexOf(prefix) != 0){
		it.set("physical-name", prefix + name);
	}
});
